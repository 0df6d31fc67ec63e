#!/usr/bin/env bash
# Launcher for the device-board stand-in (stubs/DeviceBoard.java); needs root and iproute2.
# UDPCommand binds port 3041 of this machine itself, so the board runs in a network namespace of
# its own (brineria-board), joined to this machine by the veth pair brb0/brb1: HOST on this side,
# BOARD on the board's. Standard input goes on to the board ("gpi0 1" sets GPI input 0). On
# SIGTERM, SIGINT or the board's exit it removes the namespace and the link.
#   bash stubs/board.sh [HOST BOARD]      defaults: 10.231.0.1 10.231.0.2 (a /24)
# Give UDPCommand the BOARD address.
set -eu
HOST=${1:-10.231.0.1}
BOARD=${2:-10.231.0.2}
NS=brineria-board
cd "$(dirname "$0")"
Cleanup()
{
	if [ -n "${child:-}" ]; then kill "$child" 2>/dev/null || true; fi
	ip netns del "$NS" 2>/dev/null || true
	ip link del brb0 2>/dev/null || true
}
Cleanup
trap Cleanup EXIT
trap 'exit 0' TERM INT
ip netns add "$NS"
ip link add brb0 type veth peer name brb1
ip link set brb1 netns "$NS"
ip addr add "$HOST/24" dev brb0
ip link set brb0 up
ip netns exec "$NS" ip addr add "$BOARD/24" dev brb1
ip netns exec "$NS" ip link set brb1 up
echo "host $HOST board $BOARD"
ip netns exec "$NS" java DeviceBoard.java "$BOARD" <&0 &
child=$!
wait "$child"
